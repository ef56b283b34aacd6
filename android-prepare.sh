#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources), after maven-dependency-plugin has
# written the paths of all AAR dependencies to target/aars.txt and target/test-aars.txt.
# Needs Debian's aapt, android-framework-res and unzip. Arguments: extra R packages (a:b:c), may be "";
# the build folder (default target); the keep-out list (default build-keepout.txt).
#  0. copies the sources to target/src-main, less the files that the keep-out list names;
#  1. unzips each AAR to target/aar/<name>/ and its classes.jar (+ libs/*.jar) into target/classes
#     (test-only AARs: target/test-classes), which every compile and test class path has;
#  2. runs aapt once over src/main/res and every AAR's res/: R.java for the app package and, with
#     the same ids, for every library package (read from each AAR's AndroidManifest.xml) and for
#     the extra packages, plus target/resources.ap_, the binary resources Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
T=${2:-target}
KEEPOUT=${3:-build-keepout.txt}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
extra=${1:-}

rm -rf $T/generated-sources/r $T/src-main
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r $T/src-main

# the sources the compilers read: src/main/java and stubs/java, less what the keep-out list names
cp -r src/main/java/. stubs/java/. $T/src-main/
if [ -f "$KEEPOUT" ]; then
  { grep -vE '^\s*(#|$)' "$KEEPOUT" || true; } | while read -r f; do rm -rf "$T/src-main/$f"; done
fi

# aapt v1 rejects three things that aapt2-built AARs contain: <id name="x"/> (write <item type="id"/>),
# an android: attribute given a format again in a declare-styleable (drop the format), and a layout
# naming "@id/x" before the view that declares "@+id/x" (write "@+id/x" everywhere)
patch_res() {
  find "$1" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  find "$1" -path '*/res/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
}

unpack() { # unpack <aar> <classes dir>; leaves the AAR's folder in $d (done once per build folder)
  d=$T/aar/$(basename "$1" .aar)
  if [ -f "$d/.unpacked" ]; then return; fi
  mkdir -p "$d" && unzip -qo "$1" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
  done
  patch_res "$d"
  touch "$d/.unpacked"
}

for aar in $(tr ':' ' ' < $T/test-aars.txt); do unpack "$aar" $T/test-classes; done

res=()   # -S dirs in Maven's order; on a clash the leftmost wins (the app's res/ comes first)
pkgs=()  # library packages that need an R class
for aar in $(tr ':' ' ' < $T/aars.txt); do
  unpack "$aar" $T/classes
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  # an AAR with a non-empty R.txt was compiled against an R class of its own package
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
if [ -n "$extra" ]; then pkgs+=("$extra"); fi


assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res "${res[@]}" "${assets[@]}" \
  -J $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F $T/resources.ap_
