/*
 * Shows each bookmark string, in list order, as one simple_list_item_1 row whose text is the entry
 * itself, so getItem returns the bookmark text.
 */
package lanvivan.bhagavad.gita.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * One row per saved bookmark, such as "Chapter 2-Verse 1". The image ids are not shown.
 */
public class BookmarkAdapter extends ArrayAdapter<String> {

    public BookmarkAdapter(Context context, List<String> bookmarks, int[] imageIds) {
        super(context, android.R.layout.simple_list_item_1, bookmarks);
    }
}
