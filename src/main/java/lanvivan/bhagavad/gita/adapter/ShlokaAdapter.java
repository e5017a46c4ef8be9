/*
 * Reuses ChapterListAdapter's two-line rows unchanged, with labels as titles and opening lines as
 * subtitles, so both lists need matching positions.
 */
package lanvivan.bhagavad.gita.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * The verse rows of one chapter: each verse label with the verse's opening line.
 */
public class ShlokaAdapter extends ChapterListAdapter {

    public ShlokaAdapter(Context context, ArrayList<String> labels, ArrayList<String> openingLines,
            int[] imageIds) {
        super(context, labels, openingLines, imageIds);
    }
}
