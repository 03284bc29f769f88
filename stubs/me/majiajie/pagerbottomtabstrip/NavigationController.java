package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/** Stand-in, see README. */
public class NavigationController extends LinearLayout {
    public interface SimpleTabItemSelectedListener { void onSelected(int index, int old); }

    private SimpleTabItemSelectedListener listener;
    private int selected = -1;

    public NavigationController(Context context, AttributeSet attrs) { super(context, attrs); }

    public NavigationController addItem(BaseTabItem item) {
        int index = getChildCount();
        item.setOnClickListener(v -> setSelect(index));
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return this;
    }

    public NavigationController custom() { return this; }

    public NavigationController build() { return this; }

    public void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) { this.listener = listener; }

    public void setSelect(int index) {
        for (int i = 0; i < getChildCount(); i++) ((BaseTabItem) getChildAt(i)).setChecked(i == index);
        listener.onSelected(index, selected);
        selected = index;
    }
}
