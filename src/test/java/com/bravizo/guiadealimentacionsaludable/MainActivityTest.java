/*
 * Drives MainActivity under Robolectric the way a user would, by tapping home buttons, list rows,
 * Back and share, then checks which fragment fills the container and what it shows against the
 * app's string and array resources. Parallel arrays indexed by section 0 to 3 tie each home button
 * to its list class, heading and resource arrays, so one loop body covers all four sections. Every
 * helper reads the current screen through actual(), which first drains the main looper so that
 * pending fragment transactions have run. Each test starts from a freshly built activity showing
 * home.
 */
package com.bravizo.guiadealimentacionsaludable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Each job of the app, started from MainActivity as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Index i in this and the next arrays refers to the same section, so BOTONES[i] must open
     * LISTAS[i] headed ENCABEZADOS[i].
     */
    private static final int[] BOTONES = {R.id.btn_contenido1, R.id.btn_contenido2,
            R.id.btn_contenido3, R.id.btn_contenido4};
    private static final Class<?>[] LISTAS = {ListButton1.class, ListButton2.class,
            ListButton3.class, ListButton4.class};
    private static final int[] ENCABEZADOS = {R.string.titulo_encabezado_contenido1,
            R.string.titulo_encabezado_contenido2, R.string.titulo_encabezado_contenido3,
            R.string.titulo_encabezado_contenido4};
    private static final int[] TITULOS = {R.array.titulosLista1, R.array.titulosLista2,
            R.array.titulosLista3, R.array.titulosLista4};
    private static final int[] CONTENIDOS1 = {R.array.contenido1Lista1, R.array.contenido1Lista2,
            R.array.contenido1Lista3, R.array.contenido1Lista4};
    private static final int[] CONTENIDOS2 = {R.array.contenido2Lista1, R.array.contenido2Lista2,
            R.array.contenido2Lista3, R.array.contenido2Lista4};
    /**
     * Expected ARGB value of the centre pixel of each section's detail image, in the same section
     * order.
     */
    private static final int[] COLORES = {0xFF2E7D32, 0xFFEF6C00, 0xFF1565C0, 0xFFC62828};

    private MainActivity activity;
    private Resources res;

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, so home is added and
        // HomeFragment.onCreate has reset the shared tap count before any test runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        res = activity.getResources();
    }

    private Fragment actual() {
        // mostrarFragment uses commit(), which only posts the transaction; without idling,
        // findFragmentById would still return the previous screen.
        shadowOf(getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.contenedor);
    }

    private String texto(int id) {
        return ((TextView) actual().getView().findViewById(id)).getText().toString();
    }

    /**
     * Returns the fragment after the click's transaction has run, so callers can inspect the new
     * screen directly.
     */
    private Fragment pulsar(int idBoton) {
        actual().getView().findViewById(idBoton).performClick();
        return actual();
    }

    private Fragment tocarFila(int posicion) {
        ListView lista = actual().getView().findViewById(R.id.ListaFrases);
        // The row view is built fresh from the adapter with no recycled view, and the position
        // doubles as the row id, which is enough to fire the list's item listener.
        lista.performItemClick(lista.getAdapter().getView(posicion, null, lista), posicion, posicion);
        return actual();
    }

    private void atras() {
        // Pops the last back-stack entry; the idle that follows lets the pop finish before the
        // next assertion.
        activity.onBackPressed();
        actual();
    }

    @Test
    public void startOpensOnHomeWithAButtonPerSectionAndPolicies() {
        assertTrue(actual() instanceof HomeFragment);
        // HomeFragment.onResume sets this title, so it also proves home reached the resumed state.
        assertEquals(res.getString(R.string.app_name), activity.getTitle().toString());
        for (int i = 0; i < 4; i++) {
            assertEquals(res.getString(ENCABEZADOS[i]), texto(BOTONES[i]));
        }
        assertEquals(res.getString(R.string.titulo_encabezado_politicas), texto(R.id.btn_politicas));
    }

    @Test
    public void eachSectionButtonShowsItsListOnTheBackStack() {
        int[] subtitulos = {R.array.subtitulosLista1, R.array.subtitulosLista2,
                R.array.subtitulosLista3, R.array.subtitulosLista4};
        for (int i = 0; i < 4; i++) {
            Fragment lista = pulsar(BOTONES[i]);
            assertSame(LISTAS[i], lista.getClass());
            assertEquals(res.getString(ENCABEZADOS[i]), activity.getTitle().toString());
            ListView filas = lista.getView().findViewById(R.id.ListaFrases);
            assertEquals(res.getStringArray(TITULOS[i]).length, filas.getAdapter().getCount());
            View fila = filas.getAdapter().getView(0, null, filas);
            assertEquals(res.getStringArray(TITULOS[i])[0],
                    ((TextView) fila.findViewById(R.id.txt_titulo)).getText().toString());
            assertEquals(res.getStringArray(subtitulos[i])[0],
                    ((TextView) fila.findViewById(R.id.txt_subtitulo)).getText().toString());
            assertNotNull(((ImageView) fila.findViewById(R.id.image_lista)).getDrawable());
            // Returning to home each round keeps the next section button findable in the current
            // view.
            atras();
            assertTrue(actual() instanceof HomeFragment);
        }
    }

    @Test
    public void tappingARowOpensThatEntryAndBackReturnsToTheList() {
        Class<?>[] detalles = {DetailFragmentFrases1.class, DetailFragmentFrases2.class,
                DetailFragmentFrases3.class, DetailFragmentFrases4.class};
        for (int i = 0; i < 4; i++) {
            pulsar(BOTONES[i]);
            assertSame(detalles[i], tocarFila(2).getClass());
            assertEquals(res.getStringArray(TITULOS[i])[2], texto(R.id.string_titulo));
            assertEquals(res.getStringArray(CONTENIDOS1[i])[2], texto(R.id.string_contenido_1));
            assertEquals(res.getStringArray(CONTENIDOS2[i])[2], texto(R.id.string_contenido_2));
            // Only the recipe section (index 3) has a third content block.
            if (i == 3) {
                assertEquals(res.getStringArray(R.array.contenido3Lista4)[2], texto(R.id.string_contenido_3));
            }
            atras();
            assertSame(LISTAS[i], actual().getClass());
            assertEquals(res.getString(ENCABEZADOS[i]), activity.getTitle().toString());
            // Two Backs per round: detail to list, then list to home.
            atras();
        }
    }

    @Test
    public void detailLoadsTheEntryImageThroughPicasso() {
        for (int i = 0; i < 4; i++) {
            pulsar(BOTONES[i]);
            ImageView imagen = tocarFila(1).getView().findViewById(R.id.imagen_a_cargar);
            // The image can arrive after the click, so each round advances the looper clock by 100
            // ms and sleeps 20 ms real time, for at most 50 rounds, until a drawable appears.
            for (int espera = 0; espera < 50 && imagen.getDrawable() == null; espera++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            Bitmap bitmap = ((BitmapDrawable) imagen.getDrawable()).getBitmap();
            assertEquals(COLORES[i], bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
            atras();
            atras();
        }
    }

    private Intent compartir() {
        actual().getView().findViewById(R.id.btn_compartir).performClick();
        // The shadow records the share intent instead of launching a chooser, so its action, type
        // and extras can be read here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals(res.getString(R.string.app_name), intent.getStringExtra(Intent.EXTRA_SUBJECT));
        return intent;
    }

    @Test
    public void shareSendsTheEntryTextAndARecipeWithItsHeadings() {
        String inicio = res.getString(R.string.encabezado_compartir) + "\n\n";
        String fin = "\n\n" + res.getString(R.string.encabezado_descargar_app) + "\n\n" + res.getString(R.string.url_app);

        pulsar(BOTONES[1]);
        tocarFila(1);
        // For a non-recipe entry the expected text is heading, blank line, content 1, blank line,
        // content 2, then the download line and the app address, each part joined by a blank line.
        assertEquals(inicio + res.getStringArray(R.array.contenido1Lista2)[1] + "\n\n"
                        + res.getStringArray(R.array.contenido2Lista2)[1] + fin,
                compartir().getStringExtra(Intent.EXTRA_TEXT));
        atras();
        atras();

        pulsar(BOTONES[3]);
        tocarFila(1);
        // A recipe adds its title first and puts a recipe heading before each of its three parts.
        assertEquals(inicio + res.getStringArray(R.array.titulosLista4)[1] + "\n\n"
                        + res.getString(R.string.titulo_receta_1) + "\n\n" + res.getStringArray(R.array.contenido1Lista4)[1] + "\n\n"
                        + res.getString(R.string.titulo_receta_2) + "\n\n" + res.getStringArray(R.array.contenido2Lista4)[1] + "\n\n"
                        + res.getString(R.string.titulo_receta_3) + "\n\n" + res.getStringArray(R.array.contenido3Lista4)[1] + fin,
                compartir().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void policiesButtonLoadsThePoliciesPage() {
        Fragment politicas = pulsar(R.id.btn_politicas);
        assertTrue(politicas instanceof WebViewFragment);
        WebView web = politicas.getView().findViewById(R.id.web_view);
        // The shadow WebView only records the requested address, so the check needs no network.
        assertEquals(res.getString(R.string.url_policies), shadowOf(web).getLastLoadedUrl());
        assertEquals(res.getString(R.string.titulo_encabezado_politicas), activity.getTitle().toString());
    }

    @Test
    public void everyThirdTapOnAnEntryShowsTheInterstitial() {
        // Clearing the log first means only shows from this test are counted.
        ShadowLog.clear();
        pulsar(BOTONES[0]);
        for (int toque = 1; toque <= 3; toque++) {
            tocarFila(0);
            // The count starts at zero in setUp, so taps 1 and 2 give 1 and 2, which are not
            // multiples of 3, while tap 3 gives 3 % 3 == 0 and show() logs exactly once under the
            // ad's tag.
            assertEquals(toque == 3 ? 1 : 0, ShadowLog.getLogsForTag(InterstitialAd.TAG).size());
            atras();
        }
    }

    @Test
    public void aListInAHostWithoutItsInterfaceFailsOnAttach() {
        // A plain FragmentActivity implements none of the list callback interfaces.
        FragmentActivity ajena = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ClassCastException error = assertThrows(ClassCastException.class, () ->
                ajena.getSupportFragmentManager().beginTransaction().add(new ListButton1(), null).commitNow());
        assertTrue(error.getMessage().endsWith("debe implementar IFraseSeleccionada1."));
    }
}
