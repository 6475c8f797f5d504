/*
 * Lists the harakat of one type and, for a tapped row, opens the pager screen through a callback
 * given to AdActionRunner.showMenu. The type and title come from the arguments in onCreate,
 * onCreateView builds an empty adapter, and onViewCreated fills it and sets the toolbar title.
 * loadHarakats uses the list stored in DiacriticRepository first, and only when that is missing or
 * empty fetches type 1, 2 or 3 over Retrofit, then caches a copy and shows it. Navigation passes
 * the type, the tapped index and the current row count, which EBHarakatFragment uses as its page
 * count.
 */
package com.jalvibex.elifba.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvibex.elifba.R;
import com.jalvibex.elifba.activities.ElifbaActivity;
import com.jalvibex.elifba.adapters.EBHarakatAdapter;
import com.jalvibex.elifba.databinding.EbFragmentHarakatListBinding;
import com.jalvibex.elifba.models.Harakat;
import com.jalvibex.elifba.tasks.EBRestInterface;

import navigation.NavigationHelper;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.AdActionRunner;
import app.remoteconfig.ContextUtils;

import app.media.RetrofitClientBuilder;

import app.audio.DiacriticRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EBHarakatListFragment extends Fragment {

    /**
     * The toolbar title, read from "title_name"; when it is null or empty the toolbar is left
     * unchanged.
     */
    private String name;
    private EBHarakatAdapter harakatAdapter;
    private EbFragmentHarakatListBinding binding;

    /**
     * Values 1, 2 and 3 pick the fathas, kasras or dammas request; any other value loads only what
     * the repository holds.
     */
    private int harakatType;

    //region private methods

    private void gotoHarakatFragment(int position) {
        if (ContextUtils.isFragmentUnusable(this)) return;

        NavController navController = NavHostFragment.findNavController(this);
        Bundle bundle = new Bundle();
        bundle.putInt("harakat_vowel_type", harakatType);
        bundle.putInt("position_name", position);
        // The pager's page count comes from the rows currently shown: with 8 rows, the pager has 8
        // pages.
        bundle.putInt("total_no_name", harakatAdapter.getItemCount());
        NavigationHelper.navigateWithArgs(
                navController,
                R.id.action_harakatListFragment_to_harakatFragment,
                R.id.dest_harakat_list,
                bundle
        );
    }

    private void loadHarakats() {
        if (ContextUtils.isContextNull(getContext())) return;
        if (harakatAdapter == null) return;

        List<Harakat> harakatList =
                DiacriticRepository.getHarakatList(getContext(), harakatType);

        // A cached non-empty list is shown directly and no request is made.
        if (harakatList != null && harakatList.size() > 0) {
            harakatAdapter.setData(harakatList);
            return;
        }

        EBRestInterface restInterface =
                RetrofitClientBuilder.getRetrofit(getContext()).create(EBRestInterface.class);

        Call<List<Harakat>> call = null;

        if (harakatType == 1) call = restInterface.getFathas();
        else if (harakatType == 2) call = restInterface.getKasras();
        else if (harakatType == 3) call = restInterface.getDammas();

        // No matching type means no request, so the list stays empty.
        if (call == null) return;

        call.enqueue(new Callback<List<Harakat>>() {
            @Override
            public void onResponse(
                    @NonNull Call<List<Harakat>> call,
                    @NonNull Response<List<Harakat>> response) {
                if (!response.isSuccessful()) return;

                List<Harakat> fatihaList = response.body();

                // An empty or null body, or an unsuccessful response, leaves the list as it was;
                // onFailure also does nothing.
                if (fatihaList == null || fatihaList.size() <= 0) return;

                if (ContextUtils.isContextNull(getContext())) return;

                // Caches a new ArrayList copy under this type, so EBHarakatFragment and the page
                // fragments find it without another request.
                DiacriticRepository.setHarakatList(getContext(), harakatType, new ArrayList<>(fatihaList));

                // The adapter is filled from the response list itself, not from the cached copy.
                if (harakatAdapter != null)
                    harakatAdapter.setData(fatihaList);
            }

            @Override
            public void onFailure(@NonNull Call<List<Harakat>> call, @NonNull Throwable t) {

            }
        });
    }

    private void setToolbarTitle() {
        if (ContextUtils.isActivityUnusable(getActivity())) return;
        if (!(getActivity() instanceof ElifbaActivity)) return;
        if (((ElifbaActivity) getActivity()).getSupportActionBar() == null) return;
        if (TextUtils.isEmpty(name)) return;

        ((ElifbaActivity) getActivity()).getSupportActionBar().
                setTitle(name);
    }

    //endregion

    //region override methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            harakatType = getArguments().getInt("harakat_vowel_type");
            name = getArguments().getString("title_name");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = EbFragmentHarakatListBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        harakatAdapter =
                new EBHarakatAdapter(new ArrayList<>(),
                        (view1, position) -> {
                            if (position < 0) return;

                            // requireContext throws if the fragment is detached when the row is
                            // tapped; navigation happens only when showMenu invokes the callback.
                            AdActionRunner.INSTANCE.showMenu(requireContext(), () -> {
                                gotoHarakatFragment(position);
                            });
                        }
                );

        binding.recyclerViewHarakat.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewHarakat.setAdapter(harakatAdapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The adapter field is kept, so a late network response still has a target.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadHarakats();
        // The title does not depend on the load, which may still be running.
        setToolbarTitle();
    }

    //endregion
}
