/*
 * Lists search-result strings one per simple_list_item_1 row. The caller refills its own list and
 * then calls refresh.
 */
package lanvivan.bhagavad.gita.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * One row per search result, such as "Chapter 3-Verse 2", shown straight from the caller's list,
 * so refresh() after the list changes shows the change. The image ids are not shown.
 */
public class SearchResultAdapter extends ArrayAdapter<String> {

    public SearchResultAdapter(Context context, ArrayList<String> results, int[] imageIds) {
        super(context, android.R.layout.simple_list_item_1, results);
    }

    public void refresh() {
        // Tells the attached list view to read the count and rows again.
        notifyDataSetChanged();
    }
}
