/*
 * Contract for any object that can report its item type as an int.
 */
package app.address.adapter.item;

public interface ItemTyped {

    int getItemType();

}
