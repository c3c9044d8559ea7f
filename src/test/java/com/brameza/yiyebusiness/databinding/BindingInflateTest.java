package com.brameza.yiyebusiness.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.brameza.yiyebusiness.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Inflates every binding class of the package through its own inflate(LayoutInflater, ViewGroup,
 * boolean). A layout that lacks a view its binding looks up, or holds it with another type, makes
 * the test fail and name the binding. A plain Application stands in for the app's own, whose
 * start-up is not under test here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
    private static final String PACKAGE = "com.brameza.yiyebusiness.databinding";

    /**
     * An activity with the app theme, as the screens run.
     */
    public static class ThemedActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        ThemedActivity activity = Robolectric.buildActivity(ThemedActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewGroup parent = new FrameLayout(activity);

        // The binding classes are listed from the package folder (the tests run in the module folder).
        String[] sources = new File("src/main/java/" + PACKAGE.replace('.', '/'))
                .list((dir, name) -> name.endsWith("Binding.java"));
        assertTrue("no binding classes found", sources != null && sources.length > 0);
        Arrays.sort(sources);

        List<String> failures = new ArrayList<>();
        for (String source : sources) {
            String name = source.substring(0, source.length() - ".java".length());
            Method inflate = Class.forName(PACKAGE + "." + name)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                inflate.invoke(null, inflater, parent, false);
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
        }
        assertTrue("bindings whose layout does not fit them:\n" + String.join("\n", failures),
                failures.isEmpty());
    }
}
