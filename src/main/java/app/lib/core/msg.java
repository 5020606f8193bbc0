/*
 * Translucent, title-less Dialog that shows content inside a centered DialogPanel. The constructor
 * inflates activity_msg and adds the panel, 250 wide with 20 padding, to core_msg_main; setBody
 * and setBodyWithParams replace the panel's content. The static show helpers build a body, wrap
 * text or a view in a FadingScrollView where needed, add OK and Cancel buttons wired through
 * ConfirmAction for confirmations, and show the dialog. They return the dialog so callers can set
 * flags or callbacks.
 */
package app.lib.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.beldazo.whatsapp.scheduler.Layouts;

import s.lib.core.views.EasyView;
import s.lib.core.views.FadingScrollView;
import s.lib.core.views.button;

public class msg extends Dialog {
    /**
     * Assigned once in the constructor; every body setter writes through it.
     */
    s.lib.core.views.DialogPanel body = null;

    public msg(Context c) {
        super(c, android.R.style.Theme_Translucent_NoTitleBar);

        // setContentView must run first so that findViewById can find core_msg_main below.
        setContentView(Layouts.activity_msg);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        lp.addRule(RelativeLayout.CENTER_IN_PARENT);

        body = new s.lib.core.views.DialogPanel(getContext(), lp);

        body.setPanelWidth(250);

        ((RelativeLayout) findViewById(ViewIds.core_msg_main)).addView(body);

        body.setContentPadding(20, 20, 20, 20);
    }

    /**
     * The view becomes the panel content directly, without the scroll view that the text and
     * confirm helpers add.
     */
    public static <T extends View> msg showView(Context context, T view) {
        msg dlg = new msg(context);

        dlg.setBody(view);
        dlg.show();

        return dlg;
    }

    /**
     * Shown with setDismissible(false), so neither back nor a touch outside cancels it.
     */
    public static msg showText(Context context, String text) {
        msg dlg = new msg(context);
        EasyView<RelativeLayout> body = new EasyView<>(new RelativeLayout(context));
        EasyView<FadingScrollView> bodySV = new EasyView<>(new FadingScrollView(context)).width(ViewGroup.LayoutParams.WRAP_CONTENT).height(ViewGroup.LayoutParams.WRAP_CONTENT);
        EasyView<s.lib.core.views.MessageView> bodyView = new EasyView<>(context, s.lib.core.views.MessageView.class).margin(0, 50, 0, 50);

        bodyView.v().setMessage(text);
        bodySV.add(bodyView);
        body.add(bodySV);

        dlg.setBody(body.v());
        dlg.setDismissible(false);
        dlg.show();

        return dlg;
    }

    public static msg showConfirm(Context context, String text, Runnable confirmHandler, Runnable cancelHandler) {
        msg dlg = null;

        // A null context shows nothing and returns null.
        if (context == null) {
            // do nothing
        } else if ((context instanceof Activity) && ((Activity) context).isFinishing()) {
            // For an activity that is finishing, the text goes to a long Toast on the application
            // context instead of a dialog, and null is returned.
            Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG).show();
        } else {
            dlg = new msg(context);

            EasyView<RelativeLayout> body = new EasyView<>(new RelativeLayout(context)).width(ViewGroup.LayoutParams.WRAP_CONTENT).height(ViewGroup.LayoutParams.WRAP_CONTENT);
            EasyView<FadingScrollView> bodySV = new EasyView<>(new FadingScrollView(context)).width(ViewGroup.LayoutParams.WRAP_CONTENT).height(ViewGroup.LayoutParams.WRAP_CONTENT).margin(0, 50, 0, 20);

            // Id 103 lets the OK button's BELOW rule place it under the scroll view; the cancel
            // button has only a horizontal centering rule.
            bodySV.v().setId(103);

            EasyView<s.lib.core.views.MessageView> bodyView = new EasyView<>(context, s.lib.core.views.MessageView.class).padding(0, 10, 0, 10);

            bodyView.v().setMessage(text);
            bodySV.add(bodyView);
            body.add(bodySV);

            // Each button gets its own ConfirmAction holding its handler and this dialog.
            EasyView<button> ok = new EasyView<>(new button(context, android.R.string.ok).setOnAction(new ConfirmAction(confirmHandler, dlg))).width(ViewGroup.LayoutParams.WRAP_CONTENT).height(ViewGroup.LayoutParams.WRAP_CONTENT).rule(RelativeLayout.BELOW, 103).rule(RelativeLayout.CENTER_HORIZONTAL);
            EasyView<button> cancel = new EasyView<>(new button(context, android.R.string.cancel).setOnAction(new ConfirmAction(cancelHandler, dlg))).width(ViewGroup.LayoutParams.WRAP_CONTENT).height(ViewGroup.LayoutParams.WRAP_CONTENT).rule(RelativeLayout.CENTER_HORIZONTAL);

            body.add(ok);
            body.add(cancel);

            dlg.setBody(body.v());
            dlg.show();
        }

        return dlg;
    }

    /**
     * Same layout as showConfirm, but with a caller-supplied body view and without showConfirm's
     * null and finishing-activity checks.
     */
    public static <T extends View> msg showConfirmView(Context context, T bodyView, Runnable confirmHandler, Runnable cancelHandler) {
        msg dlg = new msg(context);

        EasyView<RelativeLayout> body = new EasyView<>(new RelativeLayout(context)).width(ViewGroup.LayoutParams.WRAP_CONTENT).height(ViewGroup.LayoutParams.WRAP_CONTENT);
        EasyView<FadingScrollView> bodySV = new EasyView<>(new FadingScrollView(context)).width(ViewGroup.LayoutParams.WRAP_CONTENT).height(ViewGroup.LayoutParams.WRAP_CONTENT).margin(0, 50, 0, 20);

        bodySV.v().setId(103);
        bodySV.add(bodyView);
        body.add(bodySV);

        EasyView<button> ok = new EasyView<>(new button(context, android.R.string.ok).setOnAction(new ConfirmAction(confirmHandler, dlg))).width(ViewGroup.LayoutParams.WRAP_CONTENT).height(ViewGroup.LayoutParams.WRAP_CONTENT).rule(RelativeLayout.BELOW, 103).rule(RelativeLayout.CENTER_HORIZONTAL);
        EasyView<button> cancel = new EasyView<>(new button(context, android.R.string.cancel).setOnAction(new ConfirmAction(cancelHandler, dlg))).width(ViewGroup.LayoutParams.WRAP_CONTENT).height(ViewGroup.LayoutParams.WRAP_CONTENT).rule(RelativeLayout.CENTER_HORIZONTAL);

        body.add(ok);
        body.add(cancel);

        dlg.setBody(body.v());
        dlg.show();

        return dlg;
    }

    /**
     * The two flags are set alike: back and a touch outside both cancel, or neither does.
     */
    public msg setDismissible(boolean flag) {
        setCancelable(flag);
        setCanceledOnTouchOutside(flag);

        return this;
    }

    public msg setCancelCallback(Runnable runnable) {
        // A null runnable leaves any existing cancel listener in place.
        if (runnable != null) {
            // The listener fires when the dialog is cancelled; back and an outside touch cancel it
            // only while setDismissible allows.
            setOnCancelListener(new CancelCallbackListener(this, runnable));
        }

        return this;
    }

    /**
     * Generic so that any View subtype can be passed; the same dialog is returned for chaining.
     */
    public <T extends View> msg setBody(T body) {
        this.body.setContent(body);

        return this;
    }

    public <T extends View, U extends RelativeLayout.LayoutParams> msg setBodyWithParams(T body, U params) {
        this.body.setContentWithParams(body, params);

        return this;
    }
}
