/*
 * Shows one recipe from the fourth content list: a title, three text sections and an image, taken
 * at one index from five parallel ...Lista4 string arrays. getInstance stores the index in the
 * fragment arguments. onCreateView inflates the recipe layout, which has a third content view, and
 * keeps its views. onStart hands the index to actualizarVista. That method fills the four text
 * views and the image, and attaches a share action whose text labels each section with a recipe
 * heading string.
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

public class DetailFragmentFrases4 extends Fragment {

    /**
     * -1 means no position; onStart falls back to this value only when there are no arguments and
     * it is not -1.
     */
    private int posActual = -1;

    /**
     * The same key is used for the arguments and for the saved state.
     */
    private static final String POSICION = "frase4";

    /**
     * The three section views map in order to string_contenido_1, _2 and _3 of the recipe layout.
     */
    private TextView txttitulo, txtgeneralidades, txtingredientes, txtprocedimiento;
    private String direccionUrl;
    private ImageView imagenContenido;
    private ImageButton botonCompartir;

    /**
     * The index goes into the arguments so the fragment manager can restore it when it re-creates
     * the fragment.
     */
    public static DetailFragmentFrases4 getInstance(int posicion){

        DetailFragmentFrases4 frases4 = new DetailFragmentFrases4();
        Bundle args = new Bundle();
        args.putInt(POSICION, posicion);
        frases4.setArguments(args);
        return frases4;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View vista = inflater.inflate(R.layout.fragment_recipe, container, false);

        txttitulo = vista.findViewById(R.id.string_titulo);
        txtgeneralidades = vista.findViewById(R.id.string_contenido_1);
        txtingredientes = vista.findViewById(R.id.string_contenido_2);
        txtprocedimiento = vista.findViewById(R.id.string_contenido_3);

        botonCompartir = vista.findViewById(R.id.btn_compartir);
        imagenContenido = vista.findViewById(R.id.imagen_a_cargar);

        return vista;
    }

    @Override
    public void onStart() {
        super.onStart();

        Bundle datos = getArguments();
        if (datos != null){
            // A missing key makes getInt return 0, so the first recipe would be shown.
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
        outState.putInt(POSICION, posActual);
    }

    /**
     * fras4 must be a valid index in all five arrays. For example, 2 selects titulosLista4[2],
     * contenido1Lista4[2], contenido2Lista4[2], contenido3Lista4[2] and imagenesLista4[2].
     */
    public void actualizarVista(final int fras4){
        // The title array is final because the share text, unlike in the other detail fragments,
        // includes the title.
        final String[] textoTitulo = getResources().getStringArray(R.array.titulosLista4);
        final String[] textoContenido1 = getResources().getStringArray(R.array.contenido1Lista4);
        final String[] textoContenido2 = getResources().getStringArray(R.array.contenido2Lista4);
        final String[] textoContenido3 = getResources().getStringArray(R.array.contenido3Lista4);
        final String[] imagenes = getResources().getStringArray(R.array.imagenesLista4);

        // The listener captures the arrays and fras4, so sharing always matches the recipe on
        // screen. Each call replaces the previous listener.
        botonCompartir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animacion = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_out);
                botonCompartir.startAnimation(animacion);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                // Order: share header, title, then each section as its titulo_receta_N heading
                // followed by that section's text, then the download header and app link, with
                // blank lines between all parts.
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.encabezado_compartir)+"\n\n"+
                        textoTitulo[fras4]+"\n\n"+
                        getString(R.string.titulo_receta_1)+"\n\n"+ textoContenido1[fras4]+"\n\n"+
                        getString(R.string.titulo_receta_2)+"\n\n"+ textoContenido2[fras4]+"\n\n"+
                        getString(R.string.titulo_receta_3)+"\n\n"+ textoContenido3[fras4]+"\n\n"+
                        getString(R.string.encabezado_descargar_app)+"\n\n"+getString(R.string.url_app));
                startActivity(intent);
            }
        });


        txttitulo.setText(textoTitulo[fras4]);
        txtgeneralidades.setText(textoContenido1[fras4]);
        txtingredientes.setText(textoContenido2[fras4]);
        txtprocedimiento.setText(textoContenido3[fras4]);
        direccionUrl = imagenes[fras4];

        // Picasso loads the image string into the image view asynchronously.
        Picasso.with(getContext()).load(direccionUrl).into(imagenContenido);

    }
}
