/*
 * Fills the platform's simple_list_item_2 rows by position from two parallel lists, and reuses a
 * recycled row when the list view offers one.
 */
package lanvivan.bhagavad.gita.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Two-line rows: each title with the subtitle at the same position, such as "Chapter 1" with
 * its chapter name. The image ids are not shown.
 */
public class ChapterListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final ArrayList<String> titles;
    /**
     * Must hold at least as many entries as titles, because getView reads it at every title
     * position and would throw otherwise.
     */
    private final ArrayList<String> subtitles;

    public ChapterListAdapter(Context context, ArrayList<String> titles,
            ArrayList<String> subtitles, int[] imageIds) {
        inflater = LayoutInflater.from(context);
        this.titles = titles;
        this.subtitles = subtitles;
    }

    @Override
    public int getCount() {
        // The row count comes from titles alone.
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the title, so code that reads rows back gets "Chapter 1" and not the subtitle.
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView already has both text views, so only their text is set again.
        View row = convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(titles.get(position));
        ((TextView) row.findViewById(android.R.id.text2)).setText(subtitles.get(position));
        return row;
    }
}
