/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package app.address.adapter.payload;

public class ItemPayload {
}
