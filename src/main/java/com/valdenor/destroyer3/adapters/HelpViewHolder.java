/*
 * Caches the image, name and description views of one help row, plus its adapter, so reused rows
 * skip view lookups.
 */
package com.valdenor.destroyer3.adapters;

import android.widget.ImageView;
import android.widget.TextView;

class HelpViewHolder
{
    final HelpAdapter adapter;
    TextView name;
    TextView description;
    ImageView image;

    HelpViewHolder(HelpAdapter adapter)
    {
        this.adapter = adapter;
    }
}
