package tech.eltavel.itnet.pathlab.android.app.user.mHelper.mAdapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import tech.eltavel.itnet.pathlab.android.app.user.viewModel.CaseTestViewModel;
import tech.eltavel.itnet.pathlab.android.app.user.viewModel.CaseViewModel;
import tech.eltavel.path.lab.android.app.user.databinding.CaseTestBinding;

/**
 * Shows the tests of one case. Rows get no click handler, so this list is display only.
 */
public class CaseTestAdapter extends RecyclerView.Adapter<CaseTestAdapter.RecyclerViewHolder> {
    private Activity mActivity;
    private ArrayList<CaseTestViewModel> newsModels;
    public static CaseViewModel caseViewModel;

    public CaseTestAdapter(Activity mActivity, ArrayList<CaseTestViewModel> newsModels) {
        this.newsModels = newsModels;
        this.mActivity = mActivity;
    }

    @Override
    public CaseTestAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        CaseTestBinding NewsBinding = CaseTestBinding.inflate(layoutInflater, parent, false);
        return new CaseTestAdapter.RecyclerViewHolder(NewsBinding);
    }

    @Override
    public void onBindViewHolder(CaseTestAdapter.RecyclerViewHolder holder, final int position) {
        CaseTestViewModel model = newsModels.get(position);
        holder.bind(model);
    }

    @Override
    public int getItemCount() {
        return newsModels.size();
    }

    /**
     * Holds the row's generated binding so rebinding only swaps the bound view model.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private CaseTestBinding newsBinding;

        public RecyclerViewHolder(CaseTestBinding NewsBinding) {
            super(NewsBinding.getRoot());
            this.newsBinding = NewsBinding;
        }

        public void bind(CaseTestViewModel caseTestViewModel) {
            // Sets the layout variable that the row's binding expressions read from.
            newsBinding.setCaseTestItemView(caseTestViewModel);
        }

        public CaseTestBinding getNewsBinding() {
            return newsBinding;
        }
    }
}
