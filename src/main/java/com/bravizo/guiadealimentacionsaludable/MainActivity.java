package com.bravizo.guiadealimentacionsaludable;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Launcher activity: holds one container, opens on the home screen and shows the detail screen of
 * the entry that a list reports.
 */
public class MainActivity extends FragmentActivity implements ListButton1.IFraseSeleccionada1,
        ListButton2.IFraseSeleccionada2, ListButton3.IFraseSeleccionada3, ListButton4.IFraseSeleccionada4 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // On recreation the fragment manager restores the fragments itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.contenedor, new HomeFragment()).commit();
        }
    }

    /**
     * Replaces the container on the back stack, so Back returns to the screen shown before.
     */
    public void mostrarFragment(Fragment fragment) {
        // The commit runs later on the main thread, not before this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.contenedor, fragment)
                .addToBackStack(null).commit();
    }

    /**
     * The list reports the tapped row's position. Its detail screen is built for that position and
     * stacked over the list, so Back returns to the list.
     */
    @Override
    public void fraseSeleccionada1(int posicion) {
        mostrarFragment(DetailFragmentFrases1.getInstance(posicion));
    }

    @Override
    public void fraseSeleccionada2(int posicion) {
        mostrarFragment(DetailFragmentFrases2.getInstance(posicion));
    }

    @Override
    public void fraseSeleccionada3(int posicion) {
        mostrarFragment(DetailFragmentFrases3.getInstance(posicion));
    }

    @Override
    public void fraseSeleccionada4(int posicion) {
        mostrarFragment(DetailFragmentFrases4.getInstance(posicion));
    }
}
