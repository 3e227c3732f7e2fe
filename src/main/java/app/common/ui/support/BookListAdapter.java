/*
 * Builds each row from parallel arrays: the title comes through ArrayAdapter's item list, and the
 * subtitle and icon come from the same position in the arrays kept here.
 */
package app.common.ui.support;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bd.com.appcloud.highermath.R;

public class BookListAdapter extends ArrayAdapter<String> {

    /**
     * Both arrays are indexed by row position, so each must be at least as long as titles; a
     * shorter one throws in getView.
     */
    private final String[] subTitles;
    private final Integer[] icons;

    public BookListAdapter(Activity context, String[] titles, String[] subTitles, Integer[] icons) {
        super(context, R.layout.book_list_row, titles);
        this.subTitles = subTitles;
        this.icons = icons;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused with all three fields overwritten below; attach is false
        // because the list adds the row itself.
        View row = view != null ? view : LayoutInflater.from(getContext()).inflate(R.layout.book_list_row, parent, false);
        ((TextView) row.findViewById(R.id.title)).setText(getItem(position));
        ((TextView) row.findViewById(R.id.sub_title)).setText(subTitles[position]);
        ((ImageView) row.findViewById(R.id.icon)).setImageResource(icons[position]);
        return row;
    }
}
