// Stand-in for FRDialog (cn.jake.share.frdialog): a button click; returning true closes the dialog.
package cn.jake.share.frdialog.interfaces;

import android.view.View;

public interface FRDialogClickListener {
    boolean onDialogClick(View view);
}
