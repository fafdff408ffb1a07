/*
 * Caches the icon and number views of one level cell, plus its adapter, so reused cells skip view
 * lookups.
 */
package com.valdenor.destroyer3.adapters;

import android.widget.ImageView;
import android.widget.TextView;

class LevelViewHolder{
    final LevelAdapter adapter;
    TextView count;
    ImageView image;

    LevelViewHolder(LevelAdapter adapter)
    {
        this.adapter = adapter;
    }
}
