/*
 * Shows one entry of the second content list, using the same arguments-to-view flow as the other
 * detail fragments. getInstance puts the chosen position into the fragment arguments. onCreateView
 * caches the views of the inflated layout. onStart takes the position from the arguments, or from
 * posActual when there are no arguments and it is not -1, and calls actualizarVista. That method
 * indexes four parallel ...Lista2 arrays with the position and fills the title, the two text
 * views, the image and the share action.
 */
package com.bravizo.guiadealimentacionsaludable;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

public class DetailFragmentFrases2 extends Fragment {

    /**
     * -1 stands for "no position"; onStart's fallback branch skips it.
     */
    private int posActual = -1;

    private static final String POSICION = "frase2";

    private TextView txttitulo, txtsubtitulo, txtcontenido1, txtcontenido2;
    private String direccionUrl;
    private ImageView imagenContenido;
    private ImageButton botonCompartir;

    /**
     * Putting the position in the arguments lets it survive re-creation by the fragment manager.
     * The index must be valid for every ...Lista2 array.
     */
    public static DetailFragmentFrases2 getInstance(int position) {

        DetailFragmentFrases2 frases2 = new DetailFragmentFrases2();
        Bundle args = new Bundle();
        args.putInt(POSICION, position);
        frases2.setArguments(args);
        return frases2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the fragment_detail layout from list 1. The first array's text goes in the first
        // content view and the second array's text in the second.
        View vista = inflater.inflate(R.layout.fragment_detail, container, false);

        txttitulo = vista.findViewById(R.id.string_titulo);
        txtcontenido1 = vista.findViewById(R.id.string_contenido_1);
        txtcontenido2 = vista.findViewById(R.id.string_contenido_2);

        botonCompartir = vista.findViewById(R.id.btn_compartir);
        imagenContenido = vista.findViewById(R.id.imagen_a_cargar);

        return vista;
    }


    @Override
    public void onStart() {
        super.onStart();

        Bundle datos = getArguments();
        if (datos != null){
            // Any value here becomes the array index in actualizarVista.
            actualizarVista(datos.getInt(POSICION));
        }else{
            if (posActual!= -1){
                actualizarVista(posActual);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The position is stored under the same key that getInstance uses for the arguments.
        outState.putInt(POSICION, posActual);
    }

    /**
     * fras2 must be below the length of all four arrays, or indexing throws
     * ArrayIndexOutOfBoundsException. For example, position 3 picks titulosLista2[3],
     * contenido1Lista2[3], contenido2Lista2[3] and imagenesLista2[3], so every array needs at
     * least four entries.
     */
    public void actualizarVista(final int fras2){
        String[] titulos = getResources().getStringArray(R.array.titulosLista2);
        final String[] textoContenido1 = getResources().getStringArray(R.array.contenido1Lista2);
        final String[] textoContenido2 = getResources().getStringArray(R.array.contenido2Lista2);
        final String[] imagenes = getResources().getStringArray(R.array.imagenesLista2);

        // The arrays and fras2 are final so the anonymous listener can capture them. A press
        // therefore shares exactly the entry on screen.
        botonCompartir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animacion = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_out);
                // The zoom_out animation plays on the button itself, then the share intent starts.
                botonCompartir.startAnimation(animacion);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                // The text is joined with blank lines in this order: header, first block, second
                // block, download header, app link.
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.encabezado_compartir)+"\n\n"+
                        textoContenido1[fras2]+"\n\n"+textoContenido2[fras2]+"\n\n"+
                        getString(R.string.encabezado_descargar_app)+"\n\n"+getString(R.string.url_app));
                startActivity(intent);
            }
        });

        txttitulo.setText(titulos[fras2]);
        txtcontenido1.setText(textoContenido1[fras2]);
        txtcontenido2.setText(textoContenido2[fras2]);
        direccionUrl = imagenes[fras2];

        // The image entry is passed to Picasso, which fills the view asynchronously.
        Picasso.with(getContext()).load(direccionUrl).into(imagenContenido);

    }
}
