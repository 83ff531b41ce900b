package com.bravizo.guiadealimentacionsaludable.modelo;

/**
 * One recipe of list 4: an entry like those of lists 1 to 3, with a third part for its detail
 * screen.
 */
public class ListRecipes extends ListInformation {

    private String contenido3;

    /**
     * Here contenido3 comes before imagen. The other five are passed to the parent in its own
     * order.
     */
    public ListRecipes(String titulo, String subtitulo, String contenido1, String contenido2,
                       String contenido3, String imagen, int icono) {
        super(titulo, subtitulo, contenido1, contenido2, imagen, icono);
        this.contenido3 = contenido3;
    }
}
