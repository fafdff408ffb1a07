/*
 * Opens the URL given at construction with an ACTION_VIEW intent, started from the stored context
 * whenever the attached view is clicked, so the system picks an app that handles it.
 */
package com.mobclix.android.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class UrlClickListener implements android.view.View.OnClickListener{
  private String url;
  private Context context;
  final VideoAdContainer container;
  public UrlClickListener(VideoAdContainer cont, Context context, String url){
    this.container = cont;
    this.context = context;
    this.url = url;
  }

  public void onClick(View v){
        
    Uri uri = Uri.parse(this.url);
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    this.context.startActivity(intent);  
  }

}
