// Stand-in for MeowBottomNavigation (com.etebarian:meow-bottom-navigation), which no registry serves:
// a plain bar of icons, one per added item; the shown item is marked by its background, and a tap
// shows that item and reports it to the click listener.
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MeowBottomNavigation extends LinearLayout {
    private static final int SELECTED_BACKGROUND = Color.argb(64, 0, 0, 0);
    private final List<Model> models = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private int selectedId = -1;
    private Function1<Model, Unit> onClickMenuListener;

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void add(Model model) {
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(model.icon);
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        icon.setOnClickListener(v -> {
            show(model.getId(), true);
            if (onClickMenuListener != null) {
                onClickMenuListener.invoke(model);
            }
        });
        models.add(model);
        icons.add(icon);
        addView(icon, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        mark();
    }

    /** Marks the item with this id as shown; an id added later is marked when it is added. */
    public void show(int id, boolean enableAnimation) {
        // enableAnimation is ignored and the mark moves at once, while the library animates the
        // curve to the item when it is true.
        selectedId = id;
        mark();
    }

    public void setOnClickMenuListener(Function1<Model, Unit> listener) {
        onClickMenuListener = listener;
    }

    private void mark() {
        for (int i = 0; i < models.size(); i++) {
            boolean selected = models.get(i).getId() == selectedId;
            icons.get(i).setSelected(selected);
            icons.get(i).setBackgroundColor(selected ? SELECTED_BACKGROUND : Color.TRANSPARENT);
        }
    }

    private float curveProgress;

    /** How far the curve under the bar has moved towards the shown item (0 to 2); the bar redraws. */
    public float getCurveProgress() {
        return curveProgress;
    }

    public void setCurveProgress(float progress) {
        curveProgress = progress;
        invalidate();
    }

    public static class Model {
        private final int id;
        final int icon;

        public Model(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }
    }
}
