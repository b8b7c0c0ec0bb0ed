/*
 * Empty common supertype for every item a LiveCommand can carry.
 */
package gr.melmerix.parse.json.live.in;

public class CommandTypeObject {
}
