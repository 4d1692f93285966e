/*
 * Declares an empty class with no fields or methods.
 */
package plus.toast.healthins;

public class Crafter {

}
