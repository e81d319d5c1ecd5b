/*
 * An empty class with no members or state.
 */
package apiclient

class ClientHandle
