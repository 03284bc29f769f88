package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/** Stand-in, see README. */
public class NormalItemView extends BaseTabItem {
    private final Drawable[] drawables = new Drawable[2];
    private final int[] colors = new int[2];

    public NormalItemView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setTitle(String title) { setText(title); }

    public void setDefaultDrawable(Drawable drawable) { drawables[0] = drawable; }

    public void setSelectedDrawable(Drawable drawable) { drawables[1] = drawable; }

    public void setTextDefaultColor(int color) { colors[0] = color; }

    public void setTextCheckedColor(int color) { colors[1] = color; }

    @Override
    public void setChecked(boolean checked) {
        int state = checked ? 1 : 0;
        setCompoundDrawablesWithIntrinsicBounds(null, drawables[state], null, null);
        setTextColor(colors[state]);
    }
}
