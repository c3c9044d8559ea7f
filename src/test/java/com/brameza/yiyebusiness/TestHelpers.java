package com.brameza.yiyebusiness;

import static com.brameza.yiyebusiness.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseFragment;
import com.brameza.yiyebusiness.dialog.LoadingDialog;
import com.contrarywind.view.WheelView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * What the screen tests share for driving the app's views: starting a screen, laying out a list's
 * rows, finding and clicking views of dialogs, turning picker wheels and waiting out the click
 * guards.
 */
public final class TestHelpers {
    private TestHelpers() {
    }

    public static <A extends Activity> A start(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The row at position, laid out (every row of the list is laid out at once). */
    public static View row(RecyclerView list, int position) {
        return row(list, position, 20000);
    }

    /** The row at position, the list laid out height pixels tall. */
    public static View row(RecyclerView list, int position, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The views of type in the tree of root (root too), breadth first. */
    public static <V> List<V> views(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        List<View> queue = new ArrayList<>();
        queue.add(root);
        for (int i = 0; i < queue.size(); i++) {
            View view = queue.get(i);
            if (type.isInstance(view)) {
                found.add(type.cast(view));
            }
            if (view instanceof ViewGroup) {
                for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                    queue.add(((ViewGroup) view).getChildAt(k));
                }
            }
        }
        return found;
    }

    /** Clicks the text label of the dialog. */
    public static void clickText(Dialog dialog, String label) {
        for (TextView view : views(dialog.getWindow().getDecorView(), TextView.class)) {
            if (label.equals(text(view))) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no " + label + " in " + dialog);
    }

    /** Clicks 确定 on the picker last shown (the date it offers, today unless turned). */
    public static void confirmPicker() {
        clickText(ShadowDialog.getLatestDialog(), "确定");
    }

    /** The root of a screen's own layout, for its binding's bind(View). */
    public static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(R.id.content_layout)).getChildAt(0);
    }

    /** The root of a dialog's own layout, for its binding's bind(View). */
    public static View content(Dialog dialog) {
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The newest dialog but a loading dialog, once it is showing. */
    public static Dialog latestDialog() {
        Dialog[] found = new Dialog[1];
        await("a dialog", () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                if (shown.get(i).isShowing() && !(shown.get(i) instanceof LoadingDialog)) {
                    found[0] = shown.get(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The settlement account prompt, if one is showing. */
    public static Dialog accountPrompt() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View text = dialog.findViewById(R.id.tvText);
            if (dialog.isShowing() && text instanceof TextView && text(text).equals("暂无结算账户信息，请点击前往设置")) {
                return dialog;
            }
        }
        return null;
    }

    /** Whether IndexActivity has learnt (70) that the shop has a settlement account. */
    public static boolean accountPromptShown() {
        return field(UserSession.class, null, "accountPromptShown");
    }

    /** The value of the field name that type declares, of owner (null for a static field). */
    @SuppressWarnings("unchecked")
    public static <T> T field(Class<?> type, Object owner, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A fragment's view binding, BaseFragment's binding field. */
    public static <B> B fragmentBinding(Fragment fragment) {
        return field(BaseFragment.class, fragment, "binding");
    }

    /** Opens the label's date picker and picks the day as a user does: turning each wheel, then 确定. */
    public static void pick(TextView label, int year, int month, int day) {
        label.performClick();
        await("the picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = views(picker.getWindow().getDecorView(), WheelView.class);
        turn(wheels.get(0), year + "年");
        turn(wheels.get(1), month + "月");
        turn(wheels.get(2), day + "日");
        clickText(picker, "确定");
    }

    /** Drags the wheel by whole items until item is in the middle, then lets go without a fling. */
    @SuppressWarnings("unchecked")
    public static void turn(WheelView wheel, String item) {
        int steps = wheel.getAdapter().indexOf(item) - wheel.getCurrentItem();
        float itemHeight = wheel.getResources().getDisplayMetrics().density * 18 * 1.6F;
        float from = 1000;
        float to = from - steps * itemHeight;
        long down = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50, from, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, 50, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 1100, MotionEvent.ACTION_MOVE, 50, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 1200, MotionEvent.ACTION_UP, 50, to, 0));
        assertEquals(item, wheel.getAdapter().getItem(wheel.getCurrentItem()));
    }

    /** Turns the wheel to index and lets it go, as a finger does. */
    public static void turn(WheelView wheel, int index) {
        wheel.setCurrentItem(index);
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /**
     * Lets the time between two taps of a user pass (on both clocks), longer than the screens'
     * rapid-tap guards (AppUtils.isNotRapidClick 500 ms, DebouncedClickListener and PictureSelector
     * 800 ms).
     */
    public static void pause() {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper(850, TimeUnit.MILLISECONDS);
    }
}
