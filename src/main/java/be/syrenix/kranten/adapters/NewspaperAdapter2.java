package be.syrenix.kranten.adapters;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import be.syrenix.kranten.MainActivity;
import be.syrenix.kranten.R;
import be.syrenix.kranten.models.Newspaper;

import io.realm.RealmResults;

import java.lang.ref.WeakReference;

/**
 * RecyclerView adapter showing the names of Newspaper records from a Realm query.
 */
public class NewspaperAdapter2 extends RecyclerView.Adapter<NewspaperAdapter2.ViewHolder>{
    public static final String TAG = "NewspaperAdapter";

    // Set the parent activity
    public static WeakReference<MainActivity> mParentActivity;

    // Set the dataset
    private RealmResults<Newspaper> mDataset;

    // Provide a suitable constructor (depends on the kind of dataset)
    public NewspaperAdapter2(MainActivity parentActivity, RealmResults<Newspaper> newspapers) {
        // This field is static, so it holds the activity of the most recently built adapter and is
        // shared by all view holders; held weakly, so a destroyed activity is not kept alive.
        mParentActivity = new WeakReference<>(parentActivity);
        mDataset = newspapers;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview2, parent, false);
        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        // Get the newspaper
        Newspaper newspaper = mDataset.get(position);

        // Set the newspaper order
        holder.newspaperOrder = newspaper.getOrder();

        // Set the title
        holder.txtNewspaperName.setText(String.valueOf(newspaper.getName()));
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // RealmResults is live, so the count follows the current query results.
        return mDataset.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        /**
         * The holder caches its views once. newspaperOrder is set on every bind, so a recycled
         * holder takes the order value of its new row.
         */
        public CardView cardViewNewspaper;
        public TextView txtNewspaperName;

        // Newspaper order
        public int newspaperOrder;

        public ViewHolder(View v) {
            super(v);

            // Bind all views
            cardViewNewspaper = v.findViewById(R.id.cardViewNewspaper);
            // These lookups run once per holder, so rebinding a recycled row needs no further
            // findViewById calls.
            txtNewspaperName    = v.findViewById(R.id.txtNewspaperName);

        }


        @Override
        public void onClick(View v) {
            MainActivity parentActivity = NewspaperAdapter2.mParentActivity.get();
        }


    }

}
