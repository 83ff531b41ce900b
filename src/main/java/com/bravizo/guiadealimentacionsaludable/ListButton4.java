/*
 * Lists recipes built from parallel resource arrays and passes taps to the host activity. onAttach
 * keeps the host as the IFraseSeleccionada4 callback. onCreateView makes one ListRecipes per
 * title, with three content strings each, and shows them through ListAdapterRecipes. The click
 * listener returns the tapped position through the callback.
 */
package com.bravizo.guiadealimentacionsaludable;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.bravizo.guiadealimentacionsaludable.adapter.ListAdapterRecipes;
import com.bravizo.guiadealimentacionsaludable.modelo.ListRecipes;

import java.util.ArrayList;

public class ListButton4 extends Fragment {

    private ListView lista;
    private IFraseSeleccionada4 implementacion;
    private ArrayList<ListRecipes> listRecipes;

    public ListButton4() {
        // Required empty public constructor
    }

    // INTERFACE
    public interface IFraseSeleccionada4{
        /**
         * The position is the row index, which is also the index into every Lista4 array, since
         * listRecipes is filled in array order.
         */
        void fraseSeleccionada4(int posicion);
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        try{
            // The attaching context must be the activity implementing this interface. A failed
            // cast is rethrown with a message that includes the context's string form.
            implementacion=(IFraseSeleccionada4)context;

        }catch (ClassCastException e){
            throw new ClassCastException(context.toString()+ "debe implementar IFraseSeleccionada4.");

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_list, container, false);

        String[] titulos = getResources().getStringArray(R.array.titulosLista4);
        String[] subtitulos = getResources().getStringArray(R.array.subtitulosLista4);

        String[] contenido1 = getResources().getStringArray(R.array.contenido1Lista4);
        String[] contenido2 = getResources().getStringArray(R.array.contenido2Lista4);
        String[] contenido3 = getResources().getStringArray(R.array.contenido3Lista4);

        String[] imagenes = getResources().getStringArray(R.array.imagenesLista4);
        TypedArray iconos = getResources().obtainTypedArray(R.array.iconosLista4);

        listRecipes = new ArrayList<>();

        // The row count comes from titulos alone, so the subtitle, the three content arrays, the
        // image array and the icon array each need at least that many entries or an
        // ArrayIndexOutOfBoundsException is thrown. A non-resource icon entry yields 0.
        for (int i=0; i<titulos.length; i++){
            listRecipes.add(new ListRecipes(titulos[i],subtitulos[i],contenido1[i],contenido2[i],contenido3[i],imagenes[i],iconos.getResourceId(i,0)));
        }
        // It is recycled after the loop because every getResourceId call needs the TypedArray, and
        // it must not be read once recycled.
        iconos.recycle();

        ListAdapterRecipes adapter = new ListAdapterRecipes(getContext(),listRecipes);

        lista = view.findViewById(R.id.ListaFrases);
        lista.setAdapter(adapter);

        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Mostrar anuncio intersticial AdMob
                HomeFragment.MostrarIntersticialContador();
                implementacion.fraseSeleccionada4(position);

            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is reapplied on each resume, so it is shown again whenever this fragment comes
        // back to the foreground.
        getActivity().setTitle(R.string.titulo_encabezado_contenido4);
    }
}
