/*
 * Shows a list of CaseViewModel entries in a RecyclerView, with each row inflated from the
 * CaseBinding data-binding layout and filled by handing its model to the binding. Tapping a row
 * stores that model in the static caseViewModel field and then opens CaseDetailActivity. No Intent
 * extras are sent and the transition animation is turned off, so the selection travels only
 * through the static field.
 */
package tech.eltavel.itnet.pathlab.android.app.user.mHelper.mAdapters;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import tech.eltavel.itnet.pathlab.android.app.user.View.CaseDetailActivity;
import tech.eltavel.itnet.pathlab.android.app.user.viewModel.CaseViewModel;
import tech.eltavel.path.lab.android.app.user.databinding.CaseBinding;

public class CaseAdapter extends RecyclerView.Adapter<CaseAdapter.RecyclerViewHolder> {
    private Activity mActivity;
    private ArrayList<CaseViewModel> caseList;
    /**
     * Written on each row tap before the detail activity starts, and shared by every instance of
     * the adapter; it holds the last tapped case.
     */
    public static CaseViewModel caseViewModel;

    public CaseAdapter(Activity mActivity, ArrayList<CaseViewModel> caseList) {
        this.caseList = caseList;
        this.mActivity = mActivity;
    }

    @Override
    public CaseAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        CaseBinding binding = CaseBinding.inflate(layoutInflater, parent, false);
        return new CaseAdapter.RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CaseAdapter.RecyclerViewHolder holder, final int position) {
        CaseViewModel model = caseList.get(position);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the list at the position captured when this row was bound. The model is
                // stored before startActivity, so the field is already set when the new screen is
                // launched.
                caseViewModel = caseList.get(position);
                Intent intent = new Intent(mActivity, CaseDetailActivity.class);
                mActivity.startActivity(intent);
                // Passing zero for both resources turns off the enter and exit animations.
                mActivity.overridePendingTransition(0, 0);
            }
        });
        holder.bind(model);
    }

    @Override
    public int getItemCount() {
        return caseList.size();
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private CaseBinding binding;

        public RecyclerViewHolder(CaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CaseViewModel caseViewModel) {
            binding.setCaseItemView(caseViewModel);
        }

        public CaseBinding getBinding() {
            return binding;
        }
    }
}
