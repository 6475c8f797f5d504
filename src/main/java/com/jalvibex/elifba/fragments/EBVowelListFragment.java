/*
 * Shows a scrolling list of vowels for one diacritic type and opens a page for the row the user
 * taps. onCreate reads the type and the title from the arguments. onCreateView builds the binding
 * and an adapter that starts empty. onViewCreated then fills the adapter and sets the toolbar
 * title. Vowels come from DiacriticRepository first; only when it has none are they fetched with
 * Retrofit, stored back in the repository and handed to the adapter.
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
import com.jalvibex.elifba.adapters.EBVowelAdapter;
import com.jalvibex.elifba.databinding.EbFragmentVowelListBinding;
import com.jalvibex.elifba.models.Vowel;
import com.jalvibex.elifba.tasks.EBRestInterface;

import app.audio.DiacriticRepository;

import java.util.ArrayList;
import java.util.List;

import navigation.NavigationHelper;

import app.media.RetrofitClientBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.remoteconfig.ContextUtils;

public class EBVowelListFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private EbFragmentVowelListBinding binding;

    /**
     * Created in onCreateView and used by both loadVowels and gotoVowelFragment; loadVowels does
     * nothing while it is null.
     */
    private EBVowelAdapter vowelAdapter;

    /**
     * Read from "harakat_vowel_type"; it selects the repository entry and, for 4, 5 or 6, the
     * network endpoint.
     */
    private int harakatType;
    private String name;

    /**
     * Passes the type, the tapped position and the list size to the page destination, so a tap in
     * a list of 12 items sends total_no_name 12.
     */
    private void gotoVowelFragment(int position) {
        if (ContextUtils.isFragmentUnusable(this)) return;

        NavController navController = NavHostFragment.findNavController(this);
        Bundle args = new Bundle();
        args.putInt("harakat_vowel_type", harakatType);
        args.putInt("position_name", position);
        // With no adapter the bundle has no total_no_name entry at all.
        if(vowelAdapter != null) {
            args.putInt("total_no_name", vowelAdapter.getItemCount());
        }
        NavigationHelper.navigate(navController, R.id.ebNhgFragVowelList, R.id.ebActionVowelListToVowelPage, args);
    }

    private void loadVowels() {
        if (ContextUtils.isContextNull(getContext())) return;
        if (vowelAdapter == null) return;

        List<Vowel> vowels = DiacriticRepository.getVowelList(getContext(), harakatType);
        // A null or empty cached list falls through to the network, so an empty cache never blocks
        // a fetch.
        if (vowels != null && vowels.size() > 0) {
            vowelAdapter.setData(vowels);
            return;
        }

        EBRestInterface restInterface = RetrofitClientBuilder.getRetrofit(getContext()).create(EBRestInterface.class);
        Call<List<Vowel>> call;
        // Only types 4, 5 and 6 have an endpoint; any other type with nothing cached leaves the
        // list empty and sends no request.
        if (harakatType == 4) {
            call = restInterface.getSukuuns();
        } else if (harakatType == 5) {
            call = restInterface.getShaddas();
        } else if (harakatType == 6) {
            call = restInterface.getTanwiins();
        } else {
            return;
        }

        // The callback arrives later and asynchronously, possibly after the view is gone, which is
        // why each step below re-checks its state.
        call.enqueue(new Callback<List<Vowel>>() {
            @Override
            public void onResponse(@NonNull Call<List<Vowel>> call, @NonNull Response<List<Vowel>> response) {
                // Unsuccessful responses and empty bodies are dropped, leaving both the cache and
                // the adapter unchanged.
                if (!response.isSuccessful()) return;

                List<Vowel> vowels = response.body();
                if (vowels == null || vowels.size() == 0) return;

                // The context is checked again because the fragment may have detached while the
                // request was running.
                if (ContextUtils.isContextNull(getContext())) return;

                // The repository gets its own ArrayList copy, separate from the list given to the
                // adapter.
                DiacriticRepository.setVowelList(getContext(), harakatType, new ArrayList<>(vowels));
                // The list is cached even when the adapter is gone, so the next load is served
                // from the repository.
                if (vowelAdapter == null) return;

                vowelAdapter.setData(vowels);
            }

            @Override
            public void onFailure(@NonNull Call<List<Vowel>> call, @NonNull Throwable t) {
                // failures are ignored
            }
        });
    }

    /**
     * Keeps the current title unless the host is ElifbaActivity, it has an action bar, and name is
     * non-empty.
     */
    private void setToolbarTitle() {
        if (ContextUtils.isActivityUnusable(getActivity())) return;
        if (!(getActivity() instanceof ElifbaActivity)) return;
        if (((ElifbaActivity) getActivity()).getSupportActionBar() == null) return;
        if (TextUtils.isEmpty(name)) return;

        ((ElifbaActivity) getActivity()).getSupportActionBar().setTitle(name);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments harakatType stays 0 and name stays null, so only a cached list for
        // type 0 can fill the screen and the title is left alone.
        if (getArguments() != null) {
            harakatType = getArguments().getInt("harakat_vowel_type");
            name = getArguments().getString("title_name");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = EbFragmentVowelListBinding.inflate(inflater, container, false);

        vowelAdapter = new EBVowelAdapter(new ArrayList<>(), (view, position) -> {
            // Negative positions are dropped before navigation.
            if (position < 0) return;

            gotoVowelFragment(position);
        });
        binding.recyclerViewVowel.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewVowel.setAdapter(vowelAdapter);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has made the adapter, since loadVowels returns early without
        // one.
        loadVowels();
        setToolbarTitle();
    }
}
