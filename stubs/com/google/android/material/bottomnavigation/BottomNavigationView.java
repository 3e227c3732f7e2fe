package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

/** Replacement for Material's BottomNavigationView: an entry per app:menu item; the first starts selected. */
public class BottomNavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(
                attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0), menu);
        // Any number of items becomes buttons here, while the library rejects more than five.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Button entry = new Button(context);
            entry.setText(item.getTitle());
            entry.setOnClickListener(v -> {
                // With no listener a tap selects nothing here, while the library then selects the
                // item.
                if (listener != null && listener.onNavigationItemSelected(item)) select(v);
            });
            addView(entry, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(getChildAt(0));
    }

    private void select(View entry) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(child == entry);
            child.setBackgroundColor(child == entry ? 0xFF90CAF9 : 0xFFE0E0E0);
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
