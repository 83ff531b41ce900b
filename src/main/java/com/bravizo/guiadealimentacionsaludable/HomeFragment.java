package com.bravizo.guiadealimentacionsaludable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Home screen: one button per section and one for the policies page. It also owns the interstitial
 * that the lists show every few taps.
 */
public class HomeFragment extends Fragment {

    // Google's public test ad unit for interstitials.
    private static final String ID_INTERSTICIAL = "ca-app-pub-3940256099942544/1033173712";
    /**
     * The interstitial is shown on taps 3, 6, 9 and so on.
     */
    private static final int TOQUES_POR_ANUNCIO = 3;

    private static InterstitialAd mInterstitialAd;
    private static int contador;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new interstitial starts its own count of taps.
        contador = 0;
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId(ID_INTERSTICIAL);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View vista = inflater.inflate(R.layout.fragment_home, container, false);

        View.OnClickListener botones = new View.OnClickListener() {
            @Override
            public void onClick(View boton) {
                ((MainActivity) getActivity()).mostrarFragment(pantallaDe(boton.getId()));
            }
        };
        for (int id : new int[]{R.id.btn_contenido1, R.id.btn_contenido2, R.id.btn_contenido3,
                R.id.btn_contenido4, R.id.btn_politicas}) {
            vista.findViewById(id).setOnClickListener(botones);
        }

        return vista;
    }

    // A new screen on every tap, since a fragment can be added only once.
    private static Fragment pantallaDe(int idBoton) {
        switch (idBoton) {
            case R.id.btn_contenido1: return new ListButton1();
            case R.id.btn_contenido2: return new ListButton2();
            case R.id.btn_contenido3: return new ListButton3();
            case R.id.btn_contenido4: return new ListButton4();
            // Any id that is not a list button opens the policies page, including btn_politicas.
            default: return new WebViewFragment();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again when Back returns here, so the title of the last list is replaced.
        getActivity().setTitle(R.string.app_name);
    }

    /**
     * Counts the taps on list entries and, every third one, shows the interstitial if it has
     * loaded, then loads the next.
     */
    public static void MostrarIntersticialContador() {
        contador++;
        if (mInterstitialAd != null && contador % TOQUES_POR_ANUNCIO == 0) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            // The ad reloads even when it was not ready to show, so the next third tap has a fresh
            // one.
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
