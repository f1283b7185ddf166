/*
 * For kind 1, sends a cancel of the rating dialog through the holder's click handler with the
 * Later view, so it saves the same day number as Later; other kinds do nothing.
 */
package listeners;

import android.content.DialogInterface;
import com.talvilin.wallpaper.eiffeltower.R;
import rating.DialogHolder;

/** 1: cancelling the rating dialog counts as "Later". */
public class CancelHandler implements DialogInterface.OnCancelListener {
    public final int kind;
    public final DialogHolder holder;

    public CancelHandler(int kind, DialogHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        switch (kind) {
            case 1:
                // Passes the real Later view so onClick's id check takes the else branch.
                holder.onClick(holder.contentView.findViewById(R.id.dialog_rating_later));
                break;
        }
    }
}
