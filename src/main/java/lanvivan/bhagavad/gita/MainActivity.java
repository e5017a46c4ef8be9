/*
 * Hosts one fragment at a time in R.id.container and swaps it through showFragment whenever an
 * options item is picked. Items it does not know fall through to the platform's handling.
 */
package lanvivan.bhagavad.gita;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The launcher screen. It shows the chapter list, and its options menu (also opened by the home
 * arrow that ChapterListFragment turns on) swaps in the chapters, search, bookmarks and about
 * screens.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a configuration change the fragment manager restores the shown fragment itself, so
        // adding one here again would reset the user to the chapter list.
        if (savedInstanceState == null) {
            showFragment(new ChapterListFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        // Home opens the options menu instead of navigating up, so it returns true without leaving
        // this screen.
        case android.R.id.home:
            openOptionsMenu();
            return true;
        case R.id.menu_chapters:
            showFragment(new ChapterListFragment());
            return true;
        case R.id.menu_search:
            showFragment(new SearchFragment());
            return true;
        case R.id.menu_bookmarks:
            showFragment(new BookmarkFragment());
            return true;
        case R.id.menu_about:
            showFragment(new AboutFragment());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showFragment(Fragment fragment) {
        // replace drops the old fragment and no back-stack entry is added. commit only queues the
        // swap, which runs on a later main-looper pass.
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
