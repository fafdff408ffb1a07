/*
 * Holds the drawable, name string and description string resource ids for one help entry.
 */
package com.valdenor.destroyer3.adapters;

class BoxInfo
{

    int imageResId;
    int nameResId;
    int descResId;

    public BoxInfo(int imageResId, int nameResId, int descResId)
    {
        this.imageResId = imageResId;
        this.nameResId = nameResId;
        this.descResId = descResId;
    }
}
