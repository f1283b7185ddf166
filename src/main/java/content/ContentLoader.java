/*
 * Adapts the stored wallpaper list to a three-column grid on the main screen: refresh reloads it
 * from preferences, a progress bar shows while it is empty, and a tap opens the gallery at that
 * item. It reuses ImageAdapter's thumbnail loading and adds only the cell height and the click.
 */
package content;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.talvilin.wallpaper.gallery.ActivityGallery;
import com.talvilin.wallpaper.main.ActivityMain;
import java.util.ArrayList;
import data.AppData;
import helper.ImageAdapter;

public class ContentLoader extends ImageAdapter {
    public final ProgressBar progressBar;

    public ContentLoader(ActivityMain main, ProgressBar progressBar, RecyclerView recyclerView) {
        // Starts empty; nothing shows until refresh runs.
        super(main, new ArrayList<>());
        this.progressBar = progressBar;
        recyclerView.setLayoutManager(new GridLayoutManager(main, 3));
        recyclerView.setAdapter(this);
    }

    public void refresh() {
        // Replaces the list object rather than editing it, then redraws every cell.
        list = AppData.loadItems(activity);
        // An empty list keeps the progress bar visible, e.g. before any items are stored.
        progressBar.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // 200 dp converted to pixels; at density 2.0 that is 400 px.
        holder.itemView.getLayoutParams().height = (int) (200 * activity.getResources().getDisplayMetrics().density);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Reads the holder's position at click time, so the right item opens even after the cell
        // has moved; the whole list goes to the gallery too.
        holder.itemView.setOnClickListener(view -> activity.startActivity(new Intent(activity, ActivityGallery.class)
                .putExtra("lw_p", holder.getBindingAdapterPosition())
                .putStringArrayListExtra("lw_l", list)));
    }
}
