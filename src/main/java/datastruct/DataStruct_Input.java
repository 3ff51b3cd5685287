/*
 * An empty class; it declares no fields or methods.
 */
package datastruct;

public class DataStruct_Input {
}
