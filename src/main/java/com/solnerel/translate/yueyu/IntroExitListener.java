package com.solnerel.translate.yueyu;

/**
 * Exit button of the intro's exit dialog: finishes the intro and ends the process.
 */
class IntroExitListener extends ExitConfirmListener {
	/**
	 * Only narrows the type; the behaviour is ExitConfirmListener's.
	 */
	IntroExitListener(PageIntroduce activity) {
		super(activity);
	}
}
