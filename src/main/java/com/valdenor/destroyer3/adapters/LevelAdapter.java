/*
 * Feeds an adapter view with level cells, each an icon plus a number. The constructor builds its
 * own icon array from the one passed in: it keeps the unlocked icons, marks the current level and
 * locks the rest. getView inflates a cell only when none is given to reuse, caches its two views
 * in a LevelViewHolder stored as the tag, and fills them for the position.
 */
package com.valdenor.destroyer3.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdenor.destroyer3.R;

public class LevelAdapter extends BaseAdapter
{

    private Activity activity;
    int[] levels = null;
    int firstLevel = 1;

    /**
     * context must be an Activity or the cast throws. topLevel must not exceed levels.length or
     * the copy loop reads past the end. Example: five icons and topLevel 2 give two copied icons,
     * the current icon at 2 and locked icons at 3 and 4. A topLevel equal to the length copies
     * every icon and marks none as current.
     */
    public LevelAdapter(Context context, int[] levels, int topLevel, int firstLevel)
    {
        this.activity = (Activity) context;
        this.levels = new int[levels.length];
        for (int i= 0; i < topLevel; i++)
        {
            this.levels[i] = levels[i];
        }
        if ((topLevel >= 0) && (topLevel < levels.length))
        {
            this.levels[topLevel] = R.drawable.level_current;
        }
        for (int i= topLevel + 1; i < levels.length; i++)
        {
            this.levels[i] = R.drawable.level_locked;
        }

        this.firstLevel = firstLevel;
    }


    @Override
    public int getCount()
    {
        return levels.length;
    }

    @Override
    public Object getItem(int i)
    {
        // Returns the drawable id boxed as an Integer.
        return levels[i];
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup viewGroup)
    {
        View row = convertView;
        LevelViewHolder holder = null;

        if(row == null)
        {
            LayoutInflater inflater = activity.getLayoutInflater();
            row = inflater.inflate(R.layout.choice_game_item, null);

            holder = new LevelViewHolder(this);
            holder.image = (ImageView)row.findViewById(R.id.background);
            holder.count = (TextView)row.findViewById(R.id.game_count);
            row.setTag(holder);
        }
        else
        {
            holder = (LevelViewHolder)row.getTag();
        }
        holder.image.setImageResource(levels[pos]);
        // The label is firstLevel plus the position, so with firstLevel 11 the first cell reads
        // 11.
        holder.count.setText("" + (firstLevel + pos));
        return row;
    }


}
