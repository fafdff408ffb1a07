/*
 * Feeds an adapter view with five fixed help entries, each an image with a name and a description
 * read from resources. The entries live in a static array that the first constructor call builds
 * and every later instance shares. getView inflates help_row only when it gets no row to reuse,
 * caches the row's three views in a HelpViewHolder stored as its tag, and then fills them from the
 * entry at the requested position.
 */
package com.valdenor.destroyer3.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdenor.destroyer3.R;

public class HelpAdapter extends BaseAdapter
{
    private Activity activity;
    /**
     * Static, so the entry list is built once and shared by every adapter instance.
     */
    private static BoxInfo[] boxes = null;

    public HelpAdapter(Activity activity)
    {
        this.activity = activity;
        // Only the first construction builds the array; later adapters reuse it as it is.
        if (boxes == null)
        {
            boxes = new BoxInfo[]{
                new BoxInfo(R.drawable.wood, R.string.wood, R.string.wood_description),
                new BoxInfo(R.drawable.tyre, R.string.tyre, R.string.tyre_description),
                new BoxInfo(R.drawable.balloon, R.string.balloon, R.string.balloon_description),
                new BoxInfo(R.drawable.iron, R.string.iron, R.string.iron_description),
                new BoxInfo(R.drawable.tnt, R.string.tnt, R.string.tnt_description)
            };
        }
    }

    @Override
    public int getCount()
    {
        return boxes.length;
    }

    @Override
    public Object getItem(int i)
    {
        return boxes[i];
    }

    @Override
    public long getItemId(int i)
    {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup viewGroup)
    {
        View row = convertView;
        HelpViewHolder holder = null;

        if(row == null)
        {
            LayoutInflater inflater = activity.getLayoutInflater();
            row = inflater.inflate(R.layout.help_row, null);

            holder = new HelpViewHolder(this);
            holder.image = (ImageView)row.findViewById(R.id.box_image);
            holder.name = (TextView)row.findViewById(R.id.box_name);
            holder.description = (TextView)row.findViewById(R.id.box_description);
            // Storing the holder as the tag lets a reused row skip the three findViewById lookups.
            row.setTag(holder);
        }
        else
        {
            // Rows handed back for reuse were made by this method, so their tag is the holder set
            // above.
            holder = (HelpViewHolder)row.getTag();
        }
        // Filled on every call because a reused row still shows the entry it held last.
        holder.image.setImageResource(boxes[pos].imageResId);
        holder.name.setText(boxes[pos].nameResId);
        holder.description.setText(boxes[pos].descResId);
        return row;
    }

}
