package a.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for the support library's alert dialog. Its builder a_2 collects what the callers set
 * on a_4 and hands it on to a framework AlertDialog.
 */
public class g {
    public final AlertDialog dialog;

    public g(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    /**
     * What a dialog is built from.
     */
    public static class AlertParams {
        public final Context context;
        /** Title. */
        public CharSequence f;
        /** Positive button text and listener. */
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        /** Negative button text and listener. */
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        /** List items and their listener. */
        public CharSequence[] p;
        public DialogInterface.OnClickListener r;
        /** Layout resource of the custom view; the callers give the view itself in t. */
        public int s;
        public View t;
        /** Whether the custom view has its own spacing; the framework builder takes none. */
        public boolean u;
        /** Whether the items are a single-choice list, and the item checked in it (-1 none). */
        public boolean v;
        public int w = -1;

        public AlertParams(Context context) {
            this.context = context;
        }
    }

    public static class a_2 {
        public final AlertParams a_4;

        public a_2(Context context) {
            this.a_4 = new AlertParams(context);
        }

        /**
         * Creates the dialog.
         */
        public g a() {
            AlertDialog.Builder builder = new AlertDialog.Builder(a_4.context).setTitle(a_4.f);
            if (a_4.p != null) {
                if (a_4.v) {
                    builder.setSingleChoiceItems(a_4.p, a_4.w, a_4.r);
                } else {
                    builder.setItems(a_4.p, a_4.r);
                }
            }
            if (a_4.t != null) {
                builder.setView(a_4.t);
            }
            builder.setPositiveButton(a_4.h, a_4.i);
            builder.setNegativeButton(a_4.j, a_4.k);
            return new g(builder.create());
        }

        /**
         * Creates the dialog and shows it.
         */
        public g b() {
            g dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
