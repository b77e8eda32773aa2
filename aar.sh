#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs that it copied to target/aar, puts their classes
# in target/classes and compiles the app's and their resources with aapt into target/app.ap_, with
# the libraries' R classes in target/r. The app's own R.java is the committed one.
set -e
cd target
rm -rf aar-x r
mkdir -p aar-x r classes
res=""
paquetes=""
for aar in aar/*.aar; do
    d=aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d classes; fi
    if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
    paquetes="$paquetes:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -F app.ap_ -m -J r \
    --extra-packages "${paquetes#:}"
mv r/ar/talvavel/spincoinmaster/R.java generado-R.java
