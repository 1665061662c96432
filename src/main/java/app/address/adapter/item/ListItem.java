/*
 * Empty generic abstract class with one type parameter and no members.
 */
package app.address.adapter.item;

public abstract class ListItem<T> {
}
