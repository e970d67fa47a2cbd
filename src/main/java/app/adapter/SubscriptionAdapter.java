/*
 * Shows subscription plans as tappable rows and keeps track of which one is chosen through each
 * plan's selection flag. Binding draws the check icon, background, names and prices from the plan
 * at that position. A tap clears the flag on every plan, sets it on the tapped one, redraws the
 * whole list, then hands that plan to the listener if one was set. The list given to the
 * constructor is held by reference, so the caller sees the flag changes.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.buzzerblue.GetSet.SubscriptionModel;
import com.moviezone.buzzerbluestar.R;

import java.util.ArrayList;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.PlanViewHolder> {
    public Activity activity;
    public ArrayList<SubscriptionModel> plans;
    public LayoutInflater inflater;
    /**
     * Null until setPlanSelectListener is called; taps still move the selection without it.
     */
    public PlanSelectListener listener;

    public interface PlanSelectListener {
        void onPlanSelected(SubscriptionModel item);
    }

    public SubscriptionAdapter(Activity activity, ArrayList<SubscriptionModel> plans) {
        this.activity = activity;
        this.plans = plans;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setPlanSelectListener(PlanSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Both branches set the icon and the background because a recycled row still shows what an
        // earlier position drew.
        if (plans.get(position).isSelect()) {
            holder.selectIcon.setImageResource(R.drawable.ic_checked);
            holder.planLayout.setBackgroundResource(R.drawable.button_main);
        } else {
            // Resource id 0 clears the image, so no check mark is left behind.
            holder.selectIcon.setImageResource(0);
            holder.planLayout.setBackgroundResource(R.drawable.border_item);
        }

        holder.productName.setText(plans.get(position).getProductName() != null ? plans.get(position).getProductName() : "");

        // Name and price are joined by concatenation, so name Gold and price 199 gives "Gold: ₹
        // 199".
        holder.planName.setText(plans.get(position).getName() + ": ₹ " + plans.get(position).getPrice());
        // The strike-through flag is ORed onto the existing paint flags, so the other flags are
        // kept.
        holder.cutPrice.setPaintFlags(holder.cutPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.cutPrice.setText("₹ " + plans.get(position).getSalePrice());

        holder.planLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first means one plan is selected after the tap, even if
                // several were flagged before.
                for (int i = 0; i < plans.size(); i++) {
                    plans.get(i).setSelect(false);
                }
                plans.get(position).setSelect(true);
                // The whole list is redrawn because the row that loses its check can be anywhere
                // in the list.
                notifyDataSetChanged();

                // The listener runs after the flags are updated, so it sees the new selection.
                if (listener != null) {
                    listener.onPlanSelected(plans.get(position));
                }
            }
        });
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_subscription, null);
        return new PlanViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {
        public ImageView selectIcon;
        public TextView planName, cutPrice, productName;
        public LinearLayout planLayout;

        public PlanViewHolder(View itemView) {
            super(itemView);
            selectIcon = itemView.findViewById(R.id.ivSelect);
            planName = itemView.findViewById(R.id.tvPlanName);
            cutPrice = itemView.findViewById(R.id.cutPrices);
            productName = itemView.findViewById(R.id.tvProductName);
            planLayout = itemView.findViewById(R.id.llPlan);
        }
    }
}
