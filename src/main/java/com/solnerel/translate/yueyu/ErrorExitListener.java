package com.solnerel.translate.yueyu;

/**
 * Button of the start failure dialog: finishes the splash and ends the process.
 */
class ErrorExitListener extends ExitConfirmListener {
	ErrorExitListener(StartupHandler owner) {
		// Passes the handler's activity, so the splash is the one finished.
		super(owner.owner);
	}
}
