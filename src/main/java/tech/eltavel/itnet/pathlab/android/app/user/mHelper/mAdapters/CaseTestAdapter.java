/*
 * Shows a list of CaseTestViewModel entries in a RecyclerView. Each row is inflated from the
 * CaseTestBinding layout in onCreateViewHolder and receives its model through the binding in
 * onBindViewHolder. Rows have no click handling, and the adapter keeps the caller's list as given,
 * so the row count follows that list's current size.
 */
package tech.eltavel.itnet.pathlab.android.app.user.mHelper.mAdapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import tech.eltavel.itnet.pathlab.android.app.user.viewModel.CaseTestViewModel;
import tech.eltavel.itnet.pathlab.android.app.user.viewModel.CaseViewModel;
import tech.eltavel.path.lab.android.app.user.databinding.CaseTestBinding;

public class CaseTestAdapter extends RecyclerView.Adapter<CaseTestAdapter.RecyclerViewHolder> {
    private Activity mActivity;
    private ArrayList<CaseTestViewModel> caseTestList;
    public static CaseViewModel caseViewModel;

    public CaseTestAdapter(Activity mActivity, ArrayList<CaseTestViewModel> caseTestList) {
        this.caseTestList = caseTestList;
        this.mActivity = mActivity;
    }

    @Override
    public CaseTestAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        CaseTestBinding binding = CaseTestBinding.inflate(layoutInflater, parent, false);
        return new CaseTestAdapter.RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CaseTestAdapter.RecyclerViewHolder holder, final int position) {
        CaseTestViewModel model = caseTestList.get(position);
        // Passes the whole model to the layout variable, so what the row shows depends on the
        // generated binding.
        holder.bind(model);
    }

    @Override
    public int getItemCount() {
        // Reads the shared list at call time, so the owner must notify the adapter after changing
        // that list.
        return caseTestList.size();
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private CaseTestBinding binding;

        public RecyclerViewHolder(CaseTestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CaseTestViewModel caseTestViewModel) {
            binding.setCaseTestItemView(caseTestViewModel);
        }

        public CaseTestBinding getBinding() {
            return binding;
        }
    }
}
