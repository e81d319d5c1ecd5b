/*
 * Declares no fields or methods, so an instance carries no data.
 */
package settings

class ClientConfig
