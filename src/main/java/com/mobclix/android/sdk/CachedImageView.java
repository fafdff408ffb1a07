/*
 * Shows an ad image read from the app's private file storage, filling the parent layout. The
 * constructor does the loading, and the ad host's handler is signalled after the attempt, whether
 * or not it succeeded.
 */
package com.mobclix.android.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.FileInputStream;

class CachedImageView extends AdBaseView
{
    private ImageView imageView;
    /**
     * Kept separately from the base view because its host supplies the context for the new
     * ImageView.
     */
    final AdController parent;

	CachedImageView(AdController parent, AdController container)
	{
		super(parent, container);
		this.parent = parent;
    	loadCachedImage();
	}

    public void loadCachedImage()
    {

        try
        {
            Bitmap bitmap;

   	        String adSpaceId = String.valueOf(container.host.adSpaceId);

            // The file name is the ad space id followed by a fixed suffix, so id 42 reads
            // 42_mc_cached_custom_ad.png.
            FileInputStream stream = container.host.context.openFileInput(adSpaceId + "_mc_cached_custom_ad.png");
            // BitmapFactory returns null for data it cannot decode, which leaves the image view
            // empty.
            bitmap = BitmapFactory.decodeStream(stream);
            stream.close();


            RelativeLayout.LayoutParams imageLayout = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
    		imageLayout.addRule(RelativeLayout.CENTER_VERTICAL);

    		imageView = new ImageView(parent.host.getContext());
    		imageView.setLayoutParams(imageLayout);
            imageView.setImageBitmap(bitmap);
            addView(imageView);

            setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
        }
        catch(Exception e)
        {

        }

        // Sits outside the try, so the host is signalled even when the file is missing or
        // unreadable.
        getAdHost().handler.sendEmptyMessage(0);
    }

}
