package com.solnerel.recommend;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the store page for the item's package through a market: URI, which needs an app handling
 * that scheme.
 */
class MarketDownloadListener implements DialogInterface.OnClickListener {
	  final ItemClickListener listener;
	  private final int position;

	  MarketDownloadListener(ItemClickListener listener, int position) {
	    this.listener = listener;
	    this.position = position;
	  }

	  @Override
	  public void onClick(DialogInterface dialog, int which) {
	      Uri uri = Uri
	  			.parse("market://details?id="
	  					+ listener.activity.items.get(position).getPackageName());
	  	Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	  	listener.activity.startActivity(intent);
	  }
	}
