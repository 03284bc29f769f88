package me.majiajie.pagerbottomtabstrip.item;

/** Stand-in, see README. */
public abstract class BaseTabItem extends android.widget.TextView {
    public BaseTabItem(android.content.Context context) { super(context); }

    public abstract void setChecked(boolean checked);
}
