/*
 * Adds nothing to AppCompatActivity, so subclasses behave exactly like AppCompat activities.
 */
package app.ads;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {

}
