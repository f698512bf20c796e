package com.zalnenix.patterns;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Supplies the moves of one pattern for gridp: cell i shows the drawable images[i] with its
 * label values[i] ("x2" for a double turn, a blank otherwise) under it.
 */
public class GridAdapter extends BaseAdapter
{
    private Context mContext;
    private String[] values;
    private int[] images;

    public GridAdapter(Context c, String[] values, int[] images)
    {
        mContext = c;
        this.values = values;
        this.images = images;
    }

    public int getCount()
    {
        return images.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        LinearLayout cell = new LinearLayout(mContext);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(images[position]);
        TextView label = new TextView(mContext);
        label.setText(values[position]);
        cell.addView(imageView);
        cell.addView(label);
        return cell;
    }

}
