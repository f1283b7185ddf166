/*
 * Keeps the current page position from results under "gf_rks" and, on a click, posts that position
 * under "ag_rk" to the parent fragment manager; position is 0 until the first result arrives.
 */
package com.talvilin.wallpaper.gallery;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.talvilin.wallpaper.eiffeltower.R;

/** The gallery's "Apply" button: it follows the page ("gf_rks") and asks to apply it ("ag_rk"). */
public class ApplyFragment extends Fragment {
    public int position;

    public ApplyFragment() {
        super(R.layout.fragment_apply);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered in onCreate with this fragment as lifecycle owner, so results are delivered
        // only while it is at least started.
        getParentFragmentManager().setFragmentResultListener("gf_rks", this,
                (key, result) -> position = result.getInt("gf_kp"));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The whole root view acts as the button.
        view.setOnClickListener(button -> {
            Bundle result = new Bundle();
            result.putInt("gf_kp", position);
            getParentFragmentManager().setFragmentResult("ag_rk", result);
        });
    }
}
