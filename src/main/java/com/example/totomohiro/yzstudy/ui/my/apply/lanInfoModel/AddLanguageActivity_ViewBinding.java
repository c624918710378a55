/*
 * Binds the add-language screen's views into fields of AddLanguageActivity and sends clicks on six
 * of them to the activity's single onClick method. The constructor finds each view by resource id
 * under the given root and casts it to the field's widget type. It keeps every clickable view in a
 * private field so unbind can detach its listener later. unbind may run only once: it nulls the
 * activity's fields, and a second call throws.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.lanInfoModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;

public class AddLanguageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which checks it to detect a repeated call.
     */
    private AddLanguageActivity target;

    /**
     * Clickable views are kept here so unbind can clear their listeners; titlePublic and
     * schoolNameEn get no listener and are not kept.
     */
    private View view2131231369;
    private View view2131231124;
    private View view2131230971;
    private View view2131231150;
    private View view2131231500;
    private View view2131231379;

    @UiThread
    public AddLanguageActivity_ViewBinding(AddLanguageActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout;
        // this needs to run after setContentView, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddLanguageActivity_ViewBinding(final AddLanguageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not under source, and the description string names
        // the field and method in that error; castView then checks the widget type.
        view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
        target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
        view2131231369 = view;
        // All six listeners call the same target.onClick, so the activity must tell the clicks
        // apart from the view it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This view has no click listener, so it is looked up and cast in one call and is not kept
        // for unbind.
        target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
        view = Utils.findRequiredView(source, R.id.languageType, "field 'languageType' and method 'onClick'");
        target.languageType = Utils.castView(view, R.id.languageType, "field 'languageType'", TextView.class);
        view2131231124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.examinationSubjects, "field 'examinationSubjects' and method 'onClick'");
        target.examinationSubjects = Utils.castView(view, R.id.examinationSubjects, "field 'examinationSubjects'", TextView.class);
        view2131230971 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.schoolNameEn = Utils.findRequiredViewAsType(source, R.id.schoolNameEn, "field 'schoolNameEn'", EditText.class);
        view = Utils.findRequiredView(source, R.id.level, "field 'level' and method 'onClick'");
        target.level = Utils.castView(view, R.id.level, "field 'level'", TextView.class);
        view2131231150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
        target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
        view2131231500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
        target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
        view2131231379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddLanguageActivity target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated call reaches the check above even if this
        // one stops partway.
        this.target = null;

        target.returnPublic = null;
        target.titlePublic = null;
        target.languageType = null;
        target.examinationSubjects = null;
        target.schoolNameEn = null;
        target.level = null;
        target.time = null;
        target.saveBtn = null;

        // Removing the listeners drops the references these views hold, through the anonymous
        // listeners, to the activity.
        view2131231369.setOnClickListener(null);
        view2131231369 = null;
        view2131231124.setOnClickListener(null);
        view2131231124 = null;
        view2131230971.setOnClickListener(null);
        view2131230971 = null;
        view2131231150.setOnClickListener(null);
        view2131231150 = null;
        view2131231500.setOnClickListener(null);
        view2131231500 = null;
        view2131231379.setOnClickListener(null);
        view2131231379 = null;
    }
}
