// Stand-in for AndroidX WindowInsetsControllerCompat.
package d0

class l0_2
