/*
 * An empty FragmentActivity subclass; it adds no behavior of its own.
 */
package app;

import androidx.fragment.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {
}
